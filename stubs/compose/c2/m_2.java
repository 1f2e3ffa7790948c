package c2;

import kotlin.jvm.functions.Function0;

// Stand-in for the Compose Modifier: a chain of recorded elements, one of which may be a click handler.
public class m_2 {
    public static final a_2 a_5 = new a_2();

    private final m_2 outer;
    private final String element;
    private final Function0 onClick;
    private final boolean enabled;

    private m_2(m_2 outer, String element, Function0 onClick, boolean enabled) {
        this.outer = outer;
        this.element = element;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public m_2 then(String element) {
        return new m_2(this, element, null, false);
    }

    public m_2 thenClickable(Function0 onClick, boolean enabled) {
        return new m_2(this, "clickable(" + (enabled ? "enabled" : "disabled") + ")", onClick, enabled);
    }

    /** The last click handler element of the chain, or null. */
    public m_2 clickable() {
        if (onClick != null) return this;
        return outer == null ? null : outer.clickable();
    }

    /** Runs the handler when enabled; answers whether it ran. */
    public boolean click() {
        if (enabled) onClick.invoke();
        return enabled;
    }

    @Override
    public String toString() {
        return outer == null ? "" : outer + "." + element;
    }

    public static final class a_2 extends m_2 {
        private a_2() {
            super(null, null, null, false);
        }
    }
}
