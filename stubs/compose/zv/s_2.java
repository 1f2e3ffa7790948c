package zv;

// Stand-in for Kotlin's NoWhenBranchMatchedException.
public final class s_2 extends kotlin.NoWhenBranchMatchedException {
}
