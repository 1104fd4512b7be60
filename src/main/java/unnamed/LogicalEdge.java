package unnamed;

// The edge a React Native spacing style (margin, padding, border) applies to.
public enum LogicalEdge {
    LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL, BLOCK, BLOCK_END, BLOCK_START
}
