// Stand-in for Minecraft's AttributeContainer (class_5131): a living entity's attribute instances; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances;

    public class_5131(class_5132 defaults) { instances = defaults == null ? new HashMap<>() : defaults.createInstances(); }
    public class_1324 method_26842(class_1320 attribute) { return instances.get(attribute); }
}
