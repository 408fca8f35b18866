// Stand-in for the item view mod's overlay: keeps whether it is shown.
package de.crafty.eiv.common.overlay.itemlist.view;

public class ItemViewOverlay {
    public static final ItemViewOverlay INSTANCE = new ItemViewOverlay();
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
