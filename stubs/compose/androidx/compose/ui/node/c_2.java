package androidx.compose.ui.node;

import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for the Compose UI node: makes a layout node and sets its measure policy (its name) and modifier.
public final class c_2 {
    public static final a_2 i_4 = new a_2();

    public static final class a_2 {
        private static final Function2 IGNORE = (node, value) -> Unit.INSTANCE;

        public Function0 b() { return () -> new r_2.Node("Layout", c2.m_2.a_5); }
        public Function2 d() { return (node, policy) -> { ((r_2.Node) node).name = policy.toString(); return Unit.INSTANCE; }; }
        public Function2 e() { return (node, modifier) -> { ((r_2.Node) node).modifier = (c2.m_2) modifier; return Unit.INSTANCE; }; }
        public Function2 f() { return IGNORE; }
        public Function2 c() { return IGNORE; }
        public Function2 a() { return IGNORE; }
    }
}
