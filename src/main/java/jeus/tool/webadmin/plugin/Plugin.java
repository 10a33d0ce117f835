/*
 * Extension point that supplies a message bundle basename and returns rewritten menu and sitemap
 * lists.
 */
package jeus.tool.webadmin.plugin;

import java.util.List;

public interface Plugin {
    String getBasename();

    List<JMenu> modifyJMenus(List<JMenu> jMenus);

    List<JSitemap> modifyJSitemap(List<JSitemap> jSitemaps);
}
