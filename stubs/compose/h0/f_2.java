package h0;

// Stand-in for the Compose rounded-corner shape.
public final class f_2 implements k2.o3_2 {
    private final String name;

    f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
