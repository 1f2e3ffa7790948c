/*
 * Arrangements here only carry a name and position no children.
 */
package a0;

// Stand-in for the Compose Arrangement: named arrangements.
public final class i_2 {
    public static final i_2 a = new i_2();

    public n_2 g() { return new n_2("Start"); }
    public n_2 h() { return new n_2("Top"); }
    public n_2 o(float space) { return new n_2("spacedBy(" + space + ")"); }

    public static final class n_2 {
        private final String name;

        n_2(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
