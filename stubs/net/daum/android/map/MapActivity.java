// Stand-in for the Daum map SDK's base activity (net.daum.android.map.MapActivity), a vendor jar
// no registry serves. It is a plain Activity; the map itself is drawn by the app's own views.
package net.daum.android.map;

import android.app.Activity;

public class MapActivity extends Activity {
}
