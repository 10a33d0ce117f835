// Stand-in for the outside console and its server domain, described in stubs/domain.txt.
package jeus.tool.console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;

public class Console {
    private static final Map<String, String> KINDS = Map.of("serverinfo", "server", "jtcadmin -s", "JTC", "jtmaxadmin -s", "JTmax", "webtadmin -C", "WebT");

    public static Result execute(String line) {
        int cut = line.lastIndexOf(' ');
        String kind = KINDS.get(cut < 0 ? line : line.substring(0, cut));
        String server = line.substring(cut + 1);
        boolean known = cut < 0;
        List<List<String>> rows = new ArrayList<>();
        try {
            for (String entry : Files.readAllLines(Path.of("stubs/domain.txt"))) {
                String[] words = entry.split("\\s+");
                known |= words[0].equals("server") && words[1].equals(server);
                if (words[0].equals(kind) && (cut < 0 || words[1].equals(server))) {
                    rows.add(List.of(words[words.length - 2], words[words.length - 1]));
                }
            }
        } catch (Exception e) {
            return new Result(false, e.toString(), List.of());
        }
        if (kind == null || !known) {
            return new Result(false, kind == null ? "Unknown command: " + line : "Unknown server: " + server, List.of());
        }
        String title = cut < 0 ? "Servers" : kind + " connections of " + server;
        return new Result(true, title + ": " + rows.size(), List.of(new TabularData(title, List.of("Name", "State"), rows)));
    }
}
