// Stand-in for the Daum map SDK's map marker (net.daum.mf.map.api.MapPOIItem), a vendor jar no
// registry serves. The app only passes markers on.
package net.daum.mf.map.api;

public class MapPOIItem {
}
