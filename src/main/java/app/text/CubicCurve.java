/*
 * Holds one cubic Bézier segment as two control points and an end vertex, each a mutable PointF.
 */
package app.text;

import android.graphics.PointF;

public class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * All three points start at the origin.
     */
    public CubicCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public String toString() {
        // Formats with the default locale, so the decimal mark can be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }

    /**
     * The given points are kept by reference, so the setters below also change the caller's PointF
     * objects.
     */
    public CubicCurve(PointF cp1, PointF cp2, PointF v) {
        this.controlPoint1 = cp1;
        this.controlPoint2 = cp2;
        this.vertex = v;
    }

    public PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public PointF getVertex() {
        return this.vertex;
    }

    /**
     * Each setter changes its point in place, so a PointF already returned by a getter sees the
     * new values.
     */
    public void setControlPoint1(float x, float y) {
        this.controlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y) {
        this.controlPoint2.set(x, y);
    }

    public void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }
}
