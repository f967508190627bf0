package model;

import java.io.Serializable;

/**
 * The mart branch that delivers the one-day corner's items.
 */
public class BranchInfo implements Serializable {
    public String BranchName;
    public String BranchCode;
    public String NextDeliveryDateTime;
    public String BranchAddressBookUrl;
    public String DeliveryTimeTableUrl;

    public String getBranchCode() {
        return BranchCode;
    }
}
