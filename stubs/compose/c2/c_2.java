/*
 * Alignments here are names only and compute no offsets.
 */
package c2;

// Stand-in for the Compose Alignment: a named alignment.
public final class c_2 {
    public static final c_2 a = new c_2("");

    private final String name;

    private c_2(String name) {
        this.name = name;
    }

    public c_2 e() { return new c_2("Center"); }
    public c_2 k() { return new c_2("Start"); }
    public c_2 l() { return new c_2("CenterVertically"); }

    @Override
    public String toString() {
        return name;
    }
}
