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
 * Draws a stroke in an animated color, with an optional animated color filter, then hands drawing
 * to the superclass.
 */
public class StrokeContent
        extends y.a_2 {
    public final e0.b_2 layer;
    public final String name;
    public final boolean hidden;
    public final z.a_2 colorAnimation;

    public z.a_2 colorFilterAnimation;

    public StrokeContent(i0_2 drawable, e0.b_2 layer, r_2 stroke) {
        super(drawable, layer,
                stroke.b().b(),
                stroke.e().b(),
                stroke.g(),
                stroke.i(),
                stroke.j(),
                stroke.f(),
                stroke.d());
        this.layer = layer;
        name = stroke.h();
        hidden = stroke.k();
        // colorAnimation reports its changes to this content and is also added to layer, so both
        // are tied to the same animation instance.
        colorAnimation = stroke.c().a();
        colorAnimation.a(this);
        layer.i(colorAnimation);
    }

    @Override
    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips everything, including the color update below.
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
            // The previous filter animation is taken off layer before the field is replaced.
            if (colorFilterAnimation != null) {
                layer.G(colorFilterAnimation);
            }

            // A null callback clears the filter animation; draws after that no longer call
            // setColorFilter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new q_2(callback);
                colorFilterAnimation.a(this);
                layer.i(colorFilterAnimation);
            }
        }
    }
}
