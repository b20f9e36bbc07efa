package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ContentModel;

import java.util.List;

/**
 * Added inside Lottie's package: opens Lottie's BaseLayer (package-private constructor, bounds matrix
 * and layer shapes) to the app's layer LottieContainerLayer, which draws through its own draw().
 */
public abstract class OpenBaseLayer extends BaseLayer {

    protected final Matrix boundsMatrix;

    public OpenBaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.boundsMatrix = super.boundsMatrix;
    }

    public static List<ContentModel> shapesOf(Layer layerModel) {
        return layerModel.getShapes();
    }

    @Override
    void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        draw(canvas, parentMatrix, parentAlpha);
    }
}
