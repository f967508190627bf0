package app.common.core.feature.vip.detail;

/**
 * A page that knows the item number the user first opened, so pages opened from it keep it.
 */
public interface RootItemNoProvider {
	String getRootItemNo();
}
