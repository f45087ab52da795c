package app.drawing;

import java.util.ArrayList;
import java.util.List;

import d0.s_2;

/**
 * Trims a path by its start, end and offset animations and forwards change notifications from them
 * to its own listeners.
 */
public class TrimPathContent
        implements y.c_2, z.a_2.b_2 {
    public final String name;
    public final List listeners = new ArrayList();
    public final z.a_2 endAnimation;
    public final z.a_2 offsetAnimation;
    public final z.a_2 startAnimation;
    public final s_2.a_2 type;
    public final boolean hidden;

    /**
     * Each of the three animations is added to layer and reports its changes to this content.
     */
    public TrimPathContent(e0.b_2 layer, s_2 trimPath) {
        name = trimPath.c();
        hidden = trimPath.g();
        type = trimPath.f();
        startAnimation = trimPath.e().a();
        endAnimation = trimPath.b().a();
        offsetAnimation = trimPath.d().a();
        layer.i(startAnimation);
        layer.i(endAnimation);
        layer.i(offsetAnimation);
        startAnimation.a(this);
        endAnimation.a(this);
        offsetAnimation.a(this);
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
     * Sibling contents are ignored; the trim needs nothing from them.
     */
    @Override
    public void c(List contentsBefore, List contentsAfter) {
    }

    public void addListener(z.a_2.b_2 listener) {
        listeners.add(listener);
    }

    public z.a_2 getEndAnimation() {
        return endAnimation;
    }

    public z.a_2 getOffsetAnimation() {
        return offsetAnimation;
    }

    public z.a_2 getStartAnimation() {
        return startAnimation;
    }

    public s_2.a_2 getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }
}
