package unnamed;

/** The ad set-up's options, made by AdCacheManager.createBuilder; no caller sets any yet. */
public class AdBuilder {

    public static class Builder {
    }
}
