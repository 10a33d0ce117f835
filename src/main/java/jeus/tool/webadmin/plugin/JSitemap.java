/*
 * Sitemap node with a fixed label and path. getChildren returns the node's own initially empty
 * list, so callers can nest entries under an existing node in place.
 */
package jeus.tool.webadmin.plugin;

import java.util.ArrayList;
import java.util.List;

public class JSitemap {
    private String label;
    private String path;
    private List<JSitemap> children = new ArrayList<>();

    public JSitemap(String label, String path) {
        this.label = label;
        this.path = path;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public List<JSitemap> getChildren() {
        return children;
    }
}
