/*
 * Menu entry with a fixed label and URL and a mutable, initially empty list of child entries,
 * which callers can fill in place through getMenus.
 */
package jeus.tool.webadmin.plugin;

import java.util.ArrayList;
import java.util.List;

public class JMenu {
    private String label;
    private String url;
    private List<JMenu> menus = new ArrayList<>();

    public JMenu(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public List<JMenu> getMenus() {
        return menus;
    }
}
