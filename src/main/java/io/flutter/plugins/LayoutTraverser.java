/*
 * Walks a view tree depth-first, calling visit on each descendant before that child's own
 * children; the root itself is never visited, and build lets a lambda serve as the visitor.
 */
package io.flutter.plugins;

import android.view.View;
import android.view.ViewGroup;

public interface LayoutTraverser {
    void visit(View view);

    static LayoutTraverser build(LayoutTraverser visitor) {
        return visitor;
    }

    default void traverse(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            visit(child);
            if (child instanceof ViewGroup) {
                traverse((ViewGroup) child);
            }
        }
    }
}
