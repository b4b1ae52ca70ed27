package com.eldanex.ux.userpreference.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class UserPreferences implements Serializable {
	private List<UserPreference> preferences = new ArrayList<>();
}
