// Stand-in for the outside console's command result.
package jeus.tool.console.model;

import java.util.List;

public record Result(boolean success, String message, List<TabularData> data) {
}
