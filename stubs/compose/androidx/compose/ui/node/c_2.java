package androidx.compose.ui.node;

import androidx.compose.runtime.r_2;

// Stand-in for the Compose UI node: makes a layout node and sets its measure policy (its name) and modifier.
public final class c_2 {
    public static final a_2 i_4 = new a_2();

    public static final class a_2 {
        private static final nw.p_2 IGNORE = (node, value) -> zv.m0_2.a;

        public nw.a_2 b() { return () -> new r_2.Node("Layout", c2.m_2.a_5); }
        public nw.p_2 d() { return (node, policy) -> { ((r_2.Node) node).name = policy.toString(); return zv.m0_2.a; }; }
        public nw.p_2 e() { return (node, modifier) -> { ((r_2.Node) node).modifier = (c2.m_2) modifier; return zv.m0_2.a; }; }
        public nw.p_2 f() { return IGNORE; }
        public nw.p_2 c() { return IGNORE; }
        public nw.p_2 a() { return IGNORE; }
    }
}
