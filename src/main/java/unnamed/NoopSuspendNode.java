/*
 * A function node whose three copy methods all return this same instance, so copying to another
 * owner, modality or visibility, or under new annotations or a new name, leaves the node as it is.
 * It also ignores overridden declarations, reports itself as not suspend and returns null for
 * every user data key; only newCopyBuilder creates an object, an indexed builder bound to this
 * node.
 */
package unnamed;

import java.util.Collection;

public final class NoopSuspendNode extends SimpleFunctionNode {
   public NoopSuspendNode(DeclarationNode owner, SimpleFunctionNode original, AnnotationSet annotations, NodeName name, int kind, SourceRef source) {
      super(owner, original, annotations, name, kind, source);
   }

   @Override
   public final CallableNode copyTo(OwnerNode owner, NodeModality modality, MemberVisibility visibility) {
      // The result of copyToOwner is discarded; both that call and this method yield the node
      // itself.
      this.copyToOwner(owner, modality, visibility);
      return this;
   }

   // Copies are not made; the node stands for itself
   @Override
   public final SimpleFunctionNode copyToOwner(DeclarationNode owner, NodeModality modality, MemberVisibility visibility) {
      return this;
   }

   @Override
   public final CopyableFunction createCopy(int kind, AnnotationSet annotations, DeclarationNode owner, FunctionNode original, NodeName name, SourceRef source) {
      return this;
   }

   // Overridden declarations are ignored
   @Override
   public final void setOverridden(Collection overridden) {
   }

   @Override
   public final CopyBuilder newCopyBuilder() {
      return new IndexedCopyBuilder(22, this);
   }

   @Override
   public final boolean isSuspend() {
      return false;
   }

   @Override
   public final Object getUserData(UserDataKey key) {
      return null;
   }
}
