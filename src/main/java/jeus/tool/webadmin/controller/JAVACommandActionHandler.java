/*
 * Callbacks for JAVABaseController.doAction, which runs command first and then calls either
 * success or navigation to get the view name.
 */
package jeus.tool.webadmin.controller;

import java.util.List;

import jeus.tool.console.model.Result;
import jeus.tool.console.model.TabularData;

public interface JAVACommandActionHandler {
    String navigation();

    Result command();

    String success(String message, List<TabularData> data);
}
