package a0;

// Stand-in for the Compose RowScope.
public interface q2_2 {
}
