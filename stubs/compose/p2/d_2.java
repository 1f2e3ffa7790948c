package p2;

// Stand-in for the Compose ImageVector: a named icon.
public final class d_2 {
    private final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
