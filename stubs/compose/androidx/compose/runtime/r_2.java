/*
 * Records emitted nodes into a printable tree. Unlike the Compose composer, it keeps no slot table
 * for recomposition and lays out nothing.
 */
package androidx.compose.runtime;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Stand-in for the Compose composer: records what composables emit into a printable tree whose click handlers can be invoked.
public final class r_2 {
    public static final class a {
        private static final Object EMPTY = new Object();

        public static Object a() {
            return EMPTY;
        }
    }

    /** One emitted node: a layout (named by its measure policy) or a leaf, with its modifier chain. */
    public static final class Node {
        public String name;
        public c2.m_2 modifier;
        final List<Node> children = new ArrayList<>();

        public Node(String name, c2.m_2 modifier) {
            this.name = name;
            this.modifier = modifier;
        }

        void print(StringBuilder out, String indent, List<c2.m_2> clickables) {
            String chain = modifier.toString();
            out.append(indent).append(name).append(chain.isEmpty() ? "" : " " + chain).append('\n');
            if (clickables != null && modifier.clickable() != null) clickables.add(modifier.clickable());
            for (Node child : children) child.print(out, indent + "  ", clickables);
        }
    }

    public final Context context;
    private final Node root = new Node("", c2.m_2.a_5);
    private final Deque<Node> open = new ArrayDeque<>(List.of(root));
    private final List<Object> slots = new ArrayList<>();
    private int slot;

    public r_2(Context context) {
        this.context = context;
    }

    Node current() {
        return open.peek();
    }

    public void emit(String name, c2.m_2 modifier) {
        current().children.add(new Node(name, modifier));
    }

    /** The clickable elements of the emitted nodes, in tree order. */
    public List<c2.m_2> clickables() {
        List<c2.m_2> found = new ArrayList<>();
        root.print(new StringBuilder(), "", found);
        return found;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Node child : root.children) child.print(out, "", null);
        return out.toString();
    }

    public r_2 h(int key) { return this; }
    /**
     * The returned scope ignores its block, whereas a Compose restart scope keeps the block to
     * rerun the composable on recomposition.
     */
    public d5_2 l() { return block -> { }; }
    public void X(int key) { }
    public void R() { }
    public void H() { }
    public void y() { }
    public void M() { }
    public boolean W(Object value) { return true; }
    public boolean G(Object value) { return true; }
    public boolean a(boolean value) { return true; }
    public boolean b(float value) { return true; }
    public boolean i() { return false; }
    public boolean P() { return false; }
    public f0_2 s() { return f0_2.EMPTY; }
    public Object k() { return this; }
    public void J() { }
    public boolean e() { return true; }
    public void t() { }

    public void f(Function0 constructor) {
        Node node = (Node) constructor.invoke();
        current().children.add(node);
        open.push(node);
    }

    public void x() {
        open.pop();
    }

    public Object E() {
        return slot < slots.size() ? slots.get(slot++) : a.a();
    }

    public void u(Object value) {
        slots.add(value);
        slot++;
    }
}
