package unnamed;

/**
 * An ad's width and height in dp, and its name.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, "BANNER");
    public final int width;
    public final int height;
    public final String name;

    public AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
