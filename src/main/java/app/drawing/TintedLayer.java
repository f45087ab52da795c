package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import j0.c_2;

import w.i0_2;
import w.m0_2;

import z.q_2;

import d0.r_2;

/**
 * Draws a layer filled with an animated color, with an optional animated color filter, then hands
 * drawing to the superclass.
 */
public class TintedLayer
        extends y.a_2 {
    public final e0.b_2 owner;
    public final String name;
    public final boolean hidden;
    public final z.a_2 colorAnimation;

    public z.a_2 colorFilterAnimation;

    public TintedLayer(i0_2 animation, e0.b_2 owner, r_2 layerModel) {
        super(animation, owner,
                layerModel.b().b(),
                layerModel.e().b(),
                layerModel.g(),
                layerModel.i(),
                layerModel.j(),
                layerModel.f(),
                layerModel.d());
        this.owner = owner;
        name = layerModel.h();
        hidden = layerModel.k();
        // colorAnimation receives this layer and is also handed to owner, so both are tied to the
        // same animation instance.
        colorAnimation = layerModel.c().a();
        colorAnimation.a(this);
        owner.i(colorAnimation);
    }

    @Override
    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer skips everything, including the color update below.
        if (hidden) {
            return;
        }

        // The color is re-read from colorAnimation on every draw, before the superclass paints
        // with it.
        i.setColor(((z.b_2) colorAnimation).p());
        if (colorFilterAnimation != null) {
            i.setColorFilter((ColorFilter) colorFilterAnimation.h());
        }
        super.g(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void h(Object property, c_2 callback) {
        // The superclass handles its own properties first; only the two keys below are handled
        // here.
        super.h(property, callback);
        if (property == m0_2.b) {
            colorAnimation.n(callback);
        } else if (property == m0_2.K) {
            // The previous filter animation is handed back to owner before the field is replaced.
            if (colorFilterAnimation != null) {
                owner.G(colorFilterAnimation);
            }

            // A null callback clears the filter animation; draws after that no longer call
            // setColorFilter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new q_2(callback);
                colorFilterAnimation.a(this);
                owner.i(colorFilterAnimation);
            }
        }
    }
}
