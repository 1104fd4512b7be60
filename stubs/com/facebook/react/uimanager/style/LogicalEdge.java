// Stand-in for React Native's LogicalEdge (react-android cannot load on the JVM): the edge a spacing
// style (margin, padding, border) applies to.
package com.facebook.react.uimanager.style;

public enum LogicalEdge {
    LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL, BLOCK, BLOCK_END, BLOCK_START
}
