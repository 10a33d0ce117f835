/*
 * Starts the web application context from spring-servlet.xml and sends GET requests through
 * MockMvc. Each test checks that the rendered HTML contains an expected fragment. The fragments
 * cover the server list and server detail pages for JTC, JTmax and WebT, the error shown for an
 * unknown server, and menu and sitemap entries that only a plugin can add.
 */
package jeus.tool.webadmin;

import static org.hamcrest.CoreMatchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-servlet.xml")
public class MonitoringTest {
    @Autowired
    private WebApplicationContext context;

    /**
     * Builds a fresh MockMvc for each call and matches a substring, so markup around the fragment
     * may change freely.
     */
    private void assertPage(String url, String html) throws Exception {
        MockMvcBuilders.webAppContextSetup(context).build().perform(get(url)).andExpect(content().string(containsString(html)));
    }

    @Test
    public void jtc() throws Exception {
        assertPage("/monitoring/jtc", "jtc/server2\">server2</a></td><td>SHUTDOWN");
        assertPage("/monitoring/jtc/server1", "jtc-pool-2</td><td>DISCONNECTED");
    }

    @Test
    public void jtmax() throws Exception {
        assertPage("/monitoring/jtmax", "jtmax/server1\">");
        assertPage("/monitoring/jtmax/server1", "tmax-gateway</td><td>CONNECTED");
    }

    @Test
    public void webt() throws Exception {
        assertPage("/monitoring/webt", "webt/server1\">");
        // This follows the "<kind> connections of <server>: <row count>" message that
        // Console.execute builds when a command names a server.
        assertPage("/monitoring/webt/server2", "WebT connections of server2: 1");
    }

    @Test
    public void unknownServer() throws Exception {
        // The failed console result reaches the page through the error attribute that doAction
        // sets.
        assertPage("/monitoring/jtc/nope", "\"error\">Unknown server: nope");
    }

    @Test
    public void plugins() throws Exception {
        // The base lists contain only the monitoring entry, so this WebT link and sitemap text can
        // only come from a plugin's modifyJMenus and modifyJSitemap.
        assertPage("/monitoring/jtc", "<a href=\"/monitoring/webt\">WebT</a>");
        assertPage("/monitoring/jtc", "WebT /monitoring/webt");
    }
}
