package k2;

// Stand-in for the Compose Color: colours are plain ARGB values, printed as #AARRGGBB.
public final class r1_2 {
    public static final r1_2 b = new r1_2();

    public long f() { return 0x00000000L; }
    public long h() { return 0xFFFFFFFFL; }

    public static String hex(long color) {
        return String.format("#%08X", color);
    }
}
