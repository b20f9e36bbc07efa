package unnamed;

/** Loads an ad's images into a template when it is bound. */
public abstract class AdBinder implements NativeAdEventListener {
    public abstract void loadImage(AdDelegate<?> delegate);

    /**
     * Binding only loads the images; subclasses supply loadImage.
     */
    @Override
    public void onBind(AdDelegate<?> adData) {
        loadImage(adData);
    }
}
