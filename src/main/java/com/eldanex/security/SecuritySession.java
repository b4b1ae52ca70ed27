package com.eldanex.security;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SecuritySession implements Serializable {
	private String userId;
	private String loginName;
}
