// Stand-in for the outside console's result table.
package jeus.tool.console.model;

import java.util.List;

public record TabularData(String title, List<String> columns, List<List<String>> rows) {
}
