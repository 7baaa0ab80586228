/*
 * Carries one integer tab key, set at construction and replaceable later through the setter.
 */
package co.zenratra.www.tab.event;

public class TabEvent {

    private int tabKey;

    public TabEvent(int tabKey) {
        this.tabKey = tabKey;
    }

    public int getTabKey() {
        return tabKey;
    }

    public void setTabKey(int tabKey) {
        this.tabKey = tabKey;
    }
}
