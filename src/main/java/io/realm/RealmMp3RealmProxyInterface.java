/*
 * Declares a getter and a setter for each of five String properties; implementing classes decide
 * how values are stored and read.
 */
package io.realm;

public interface RealmMp3RealmProxyInterface {
    /**
     * Each realmGet$ method pairs with the realmSet$ method of the same property name.
     */
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public String realmGet$year();
    public void realmSet$year(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
