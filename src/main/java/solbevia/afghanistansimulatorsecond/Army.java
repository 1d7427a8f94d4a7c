/*
 * A ministry screen that only shows its title through MinistryScreen.
 */
package solbevia.afghanistansimulatorsecond;

public class Army extends MinistryScreen {
}
