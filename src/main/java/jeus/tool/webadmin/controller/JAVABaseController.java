/*
 * Base for web admin controllers. Plugins wired in through setPlugins extend the message bundles,
 * menus and sitemap, and layout then puts these into every model. Subclasses run console commands
 * through doAction and doCommand and record state on the current request. messages stays null
 * until setPlugins has run, so layout depends on that injection having happened first.
 */
package jeus.tool.webadmin.controller;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jeus.tool.console.Console;
import jeus.tool.console.model.Result;
import jeus.tool.webadmin.plugin.JMenu;
import jeus.tool.webadmin.plugin.JSitemap;
import jeus.tool.webadmin.plugin.Plugin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;

public abstract class JAVABaseController {
    /**
     * Spring injects a proxy here that resolves to the request of the calling thread, so one
     * controller instance serves every request.
     */
    @Autowired
    private HttpServletRequest request;
    private MessageSourceAccessor messages;
    /**
     * Both default lists are immutable, so a plugin that calls add on them throws; plugins have to
     * return a new list instead.
     */
    private List<JMenu> menus = List.of(new JMenu("menu.monitoring", "/monitoring/jtc"));
    private List<JSitemap> sitemaps = List.of(new JSitemap("menu.monitoring", "/monitoring"));

    @Autowired
    public void setPlugins(List<Plugin> plugins, ReloadableResourceBundleMessageSource messageSource) {
        for (Plugin plugin : plugins) {
            // Each plugin's bundle is added to the shared source, so its message keys resolve
            // through the same accessor.
            messageSource.addBasenames(plugin.getBasename());
            // Each plugin receives the lists the previous plugin returned, so plugin order decides
            // the final menu and sitemap.
            menus = plugin.modifyJMenus(menus);
            sitemaps = plugin.modifyJSitemap(sitemaps);
        }
        messages = new MessageSourceAccessor(messageSource);
    }

    @ModelAttribute
    public void layout(Model model) {
        model.addAttribute("messages", messages).addAttribute("menus", menus).addAttribute("sitemaps", sitemaps);
    }

    /**
     * On success the handler turns the message and tables into a view name. On failure the console
     * message is stored as the error request attribute for the page, and the handler's navigation
     * view is shown.
     */
    protected String doAction(JAVACommandActionHandler handler) {
        Result result = handler.command();
        if (result.success()) {
            return handler.success(result.message(), result.data());
        }
        request.setAttribute("error", result.message());
        return handler.navigation();
    }

    protected Result doCommand(String command) {
        return Console.execute(command);
    }

    @SuppressWarnings("unchecked")
    protected void addHistory(String code) {
        Map<String, String> history = (Map<String, String>) request.getSession().getAttribute("history");
        // The first call in a session creates the map and stores it, so later calls add to the
        // same map.
        if (history == null) {
            history = new LinkedHashMap<>();
            request.getSession().setAttribute("history", history);
        }
        // Entries are keyed by URI in first-visit order: visiting /a, then /b, then /a again keeps
        // /a first, now holding the newer code.
        history.put(request.getRequestURI(), code);
        request.setAttribute("history", history);
    }

    protected void addInfo(String message) {
        request.setAttribute("info", message);
    }

    /**
     * Wraps the Java list as a Scala buffer for callers that need Scala collections.
     */
    protected Object asScala(List<?> list) {
        return scala.jdk.javaapi.CollectionConverters.asScala(list);
    }
}
