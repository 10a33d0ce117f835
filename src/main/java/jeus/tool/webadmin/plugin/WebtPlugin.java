/*
 * Adds a webt entry under the monitoring menu and sitemap nodes, and names classpath:/webt as its
 * basename.
 */
package jeus.tool.webadmin.plugin;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class WebtPlugin extends JPluginSupport implements Plugin {
    @Override
    public String getBasename() {
        return "classpath:/webt";
    }

    @Override
    public List<JMenu> modifyJMenus(List<JMenu> jMenus) {
        // Every top-level menu labeled menu.monitoring gets the entry appended. If none matches,
        // the list is returned unchanged.
        for (JMenu jMenu : jMenus) {
            if (jMenu.getLabel().equals("menu.monitoring")) {
                jMenu.getMenus().add(new JMenu("webt", "/monitoring/webt"));
            }
        }
        // The list passed in is returned, with its matching menus changed in place.
        return jMenus;
    }

    @Override
    public List<JSitemap> modifyJSitemap(List<JSitemap> jSitemaps) {
        // The sitemap is handled the same way, but its child entry links to /webt.
        for (JSitemap jSitemap : jSitemaps) {
            if (jSitemap.getLabel().equals("menu.monitoring")) {
                jSitemap.getChildren().add(new JSitemap("webt", "/webt"));
            }
        }
        return jSitemaps;
    }
}
