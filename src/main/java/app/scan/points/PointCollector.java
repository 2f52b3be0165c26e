/*
 * Collects candidate result points from the zxing decoder into the viewfinder's shared list,
 * locking on that list and capping its size.
 */
package app.scan.points;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.yy.comm.zxing.view.ViewfinderView;

import java.util.List;

public class PointCollector implements ResultPointCallback {

    public final ViewfinderView viewfinder;

    public PointCollector(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = viewfinder.possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int pointSize = points.size();
            // Once the list passes 20 entries, the first size minus 10 are removed, keeping the
            // newest 10; for example, 21 entries drop 11.
            if (pointSize > 20) {
                // trim it
                points.subList(0, pointSize - 10).clear();
            }
        }
    }
}
