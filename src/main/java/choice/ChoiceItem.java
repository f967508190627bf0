package choice;

/**
 * One row of a single-choice list: its name and whether it is the one chosen.
 */
public class ChoiceItem {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
