/*
 * Tag JSON body: the values list of entry ids, in order.
 */
package site.bridero.digitality.templates;

import java.util.ArrayList;

public class TagTemplate {

    public ArrayList<String> values = new ArrayList<String>();
}
