/*
 * Serves two GET pages under /monitoring/jtc, each running a console command through the inherited
 * doAction and showing its tabular output. Each page passes doAction an anonymous
 * JAVACommandActionHandler. Its command() builds the command text. Its success() records the
 * message, converts the data with asScala, stores it in the model and returns the view from
 * navigation(). The list page runs serverinfo, and the detail page runs jtcadmin for the server
 * named in the URL.
 */
package jeus.tool.webadmin.controller.test;

import java.util.List;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;
import jeus.tool.webadmin.controller.JAVABaseController;
import jeus.tool.webadmin.controller.JAVACommandActionHandler;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/monitoring/jtc")
public class JTCController extends JAVABaseController {

    @RequestMapping(method = RequestMethod.GET)
    public String list(final Model model) {
        // Both pages record the same history key, so the list and the detail page share one
        // history label.
        addHistory("history.monitoring.jtc");
        return doAction(new JAVACommandActionHandler() {
            public String navigation() {
                return "layout:monitoring/jtcmain";
            }

            public Result command() {
                return doCommand("serverinfo");
            }

            public String success(String message, List<TabularData> data) {
                addInfo(message);
                model.addAttribute("model", asScala(data));
                return navigation();
            }

        });
    }

    /**
     * The server name comes from the last path segment, so a GET to /monitoring/jtc/server1 makes
     * command() return the result of "jtcadmin -s server1".
     */
    @RequestMapping(value = "/{serverName}", method = RequestMethod.GET)
    public String info(@PathVariable("serverName") final String serverName, final Model model) {
        addHistory("history.monitoring.jtc");
        return doAction(new JAVACommandActionHandler() {
            public String navigation() {
                return "layout:monitoring/jtc";
            }

            public Result command() {
                return doCommand("jtcadmin -s " + serverName);
            }

            public String success(String message, List<TabularData> data) {
                addInfo(message);
                // The detail view gets the same "model" attribute name as the list view, holding
                // the jtcadmin output instead.
                model.addAttribute("model", asScala(data));
                return navigation();
            }

        });
    }
}
