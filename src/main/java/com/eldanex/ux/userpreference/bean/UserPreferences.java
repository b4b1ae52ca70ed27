package com.eldanex.ux.userpreference.bean;

import java.io.Serializable;

public class UserPreferences implements Serializable {
}
