/*
 * Mutable pair of int coordinates with public fields.
 */
package app.state;

public class Point2 {
    public int x, y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
