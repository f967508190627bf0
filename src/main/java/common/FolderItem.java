package common;

/**
 * A folder of the premium-feedback gallery's folder list: its name, its path (empty for the
 * all-photos entry), how many images it holds and whether it is the one shown.
 */
public class FolderItem {
	public String name;
	public String path;
	public int count;
	public boolean selected;
}
