package app.drawing;

import java.util.ArrayList;
import java.util.List;

import d0.s_2;

/**
 * Groups position, scale and rotation animations and forwards change notifications from them to
 * its own listeners.
 */
public class ContentGroup
        implements y.c_2, z.a_2.b_2 {
    public final String name;
    public final List listeners = new ArrayList();
    public final z.a_2 scaleAnimation;
    public final z.a_2 rotationAnimation;
    public final z.a_2 positionAnimation;
    public final s_2.a_2 mergeMode;
    public final boolean hidden;

    /**
     * Each of the three animations is handed to layer and receives this group as argument.
     */
    public ContentGroup(e0.b_2 layer, s_2 data) {
        name = data.c();
        hidden = data.g();
        mergeMode = data.f();
        positionAnimation = data.e().a();
        scaleAnimation = data.b().a();
        rotationAnimation = data.d().a();
        layer.i(positionAnimation);
        layer.i(scaleAnimation);
        layer.i(rotationAnimation);
        positionAnimation.a(this);
        scaleAnimation.a(this);
        rotationAnimation.a(this);
    }

    /**
     * Fans out to every added listener in insertion order; a listener added twice is called twice.
     */
    @Override
    public void b() {
        for (int i = 0; i < listeners.size(); i++) {
            ((z.a_2.b_2) listeners.get(i)).b();
        }
    }

    /**
     * Sibling contents are ignored; the group needs nothing from them.
     */
    @Override
    public void c(List contentsBefore, List contentsAfter) {
    }

    public void addListener(z.a_2.b_2 listener) {
        listeners.add(listener);
    }

    public z.a_2 getScaleAnimation() {
        return scaleAnimation;
    }

    public z.a_2 getRotationAnimation() {
        return rotationAnimation;
    }

    public z.a_2 getPositionAnimation() {
        return positionAnimation;
    }

    public s_2.a_2 getMergeMode() {
        return mergeMode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
