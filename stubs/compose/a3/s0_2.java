package a3;

// Stand-in for the Compose MeasurePolicy: names the layout it measures.
public final class s0_2 {
    private final String name;

    public s0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
