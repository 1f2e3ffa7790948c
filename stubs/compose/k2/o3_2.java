package k2;

// Stand-in for the Compose Shape.
public interface o3_2 {
}
