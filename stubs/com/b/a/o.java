// Stand-in for the Spine runtime's SkeletonData: the slots (with their attachments) and animation names read from a skeleton file.
package com.b.a;

import com.b.a.a.h;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class o {
    final Map<String, h> slots = new LinkedHashMap<>();
    final Set<String> animations = new LinkedHashSet<>();
}
