/*
 * Every service obtains the same instance from get(), which builds it once from the classpath XML
 * and then moves each user's password into the passwords map. Services read and change the public
 * fields directly. The transient fields are skipped by JAXB and start empty. The helper methods
 * resolve sessions and look items up by id, throwing a WebServiceException fault when nothing
 * matches. They also merge group-based permissions and build ids, copies, processes, collections
 * and sort orders.
 */
package com.eldanex.service.util;

import com.eldanex.ux.asset.bean.AssetLinkType;
import com.eldanex.ux.category.bean.Category;
import com.eldanex.ux.common.bean.ContainerIdentifier;
import com.eldanex.ux.common.bean.Identifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.export.bean.DeliveryTemplateSummary;
import com.eldanex.ux.export.bean.ExportFilePrepOptions;
import com.eldanex.ux.export.bean.ExportInfo;
import com.eldanex.ux.export.bean.FileHandlingTemplateSummary;
import com.eldanex.ux.export.bean.TransformerArgumentValues;
import com.eldanex.ux.importasset.bean.SimpleMimeType;
import com.eldanex.ux.metadata.bean.MetadataCascadingDomain;
import com.eldanex.ux.metadata.bean.MetadataDomain;
import com.eldanex.ux.metadata.bean.MetadataFieldGroup;
import com.eldanex.ux.metadata.bean.MetadataModel;
import com.eldanex.ux.metadata.bean.MetadataTable;
import com.eldanex.ux.object.bean.Container;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectActionResult;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectRelationshipType;
import com.eldanex.ux.process.bean.ProcessDetails;
import com.eldanex.ux.process.bean.ProcessStep;
import com.eldanex.ux.propertypreset.bean.PropertyPreset;
import com.eldanex.ux.search.bean.SavedSearch;
import com.eldanex.ux.search.bean.SearchConfiguration;
import com.eldanex.ux.search.bean.SearchRelationalOperator;
import com.eldanex.ux.search.bean.SearchScope;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.system.bean.Branding;
import com.eldanex.ux.system.bean.PasswordRules;
import com.eldanex.ux.system.bean.SystemSetting;
import com.eldanex.ux.system.bean.VersionInfo;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.userpreference.bean.UserPreference;
import com.eldanex.ux.video.bean.ClipType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.ws.WebServiceException;

/**
 * The server's whole state: what the seed file eldanex-repository.xml holds, and the sessions and
 * other runtime state of the services. Passwords are kept apart from the users, so that no user the
 * services return carries one.
 */
@XmlRootElement(name = "repository")
@XmlAccessorType(XmlAccessType.FIELD)
public class EldanexRepository {
	/**
	 * Set once inside the synchronized get(), so concurrent first calls load the file only once.
	 */
	private static EldanexRepository instance;

	@XmlElement(name = "user")
	public List<User> users = new ArrayList<>();
	@XmlElement(name = "group")
	public List<UserGroup> groups = new ArrayList<>();
	@XmlElement(name = "setting")
	public List<SystemSetting> settings = new ArrayList<>();
	public VersionInfo versionInfo;
	@XmlElement(name = "branding")
	public List<Branding> brandings = new ArrayList<>();
	@XmlElement(name = "policy")
	public List<SecurityPolicy> policies = new ArrayList<>();
	@XmlElement(name = "model")
	public List<MetadataModel> models = new ArrayList<>();
	@XmlElement(name = "table")
	public List<MetadataTable> tables = new ArrayList<>();
	@XmlElement(name = "domain")
	public List<MetadataDomain> domains = new ArrayList<>();
	@XmlElement(name = "cascadingDomain")
	public List<MetadataCascadingDomain> cascadingDomains = new ArrayList<>();
	@XmlElement(name = "preset")
	public List<PropertyPreset> presets = new ArrayList<>();
	@XmlElement(name = "preference")
	public List<UserPreference> defaultPreferences = new ArrayList<>();
	/**
	 * Both asset and container elements are read into this one list, each as its own type.
	 */
	@XmlElements({@XmlElement(name = "asset", type = DAMObject.class), @XmlElement(name = "container", type = Container.class)})
	public List<DAMObject> objects = new ArrayList<>();
	@XmlElement(name = "containerType")
	public List<String> containerTypes = new ArrayList<>();
	@XmlElement(name = "creatableContainerType")
	public List<String> creatableContainerTypes = new ArrayList<>();
	@XmlElement(name = "category")
	public List<Category> categories = new ArrayList<>();
	@XmlElement(name = "searchScope")
	public List<SearchScope> searchScopes = new ArrayList<>();
	@XmlElement(name = "operator")
	public List<SearchRelationalOperator> operators = new ArrayList<>();
	@XmlElement(name = "searchConfiguration")
	public List<SearchConfiguration> searchConfigurations = new ArrayList<>();
	@XmlElement(name = "passwordRules")
	public List<PasswordRules> passwordRules = new ArrayList<>();
	/**
	 * Relationship types and link types share this list; linkTypes() picks out the AssetLinkType
	 * entries.
	 */
	@XmlElements({@XmlElement(name = "relationshipType", type = ObjectRelationshipType.class), @XmlElement(name = "linkType", type = AssetLinkType.class)})
	public List<ObjectRelationshipType> relationshipTypes = new ArrayList<>();
	@XmlElement(name = "clipType")
	public List<ClipType> clipTypes = new ArrayList<>();
	@XmlElement(name = "deliveryTemplate")
	public List<DeliveryTemplateSummary> deliveryTemplates = new ArrayList<>();
	@XmlElement(name = "fileHandlingTemplate")
	public List<FileHandlingTemplateSummary> fileHandlingTemplates = new ArrayList<>();
	@XmlElement(name = "transformer")
	public List<TransformerArgumentValues> transformers = new ArrayList<>();
	@XmlElement(name = "mimeType")
	public List<SimpleMimeType> mimeTypes = new ArrayList<>();

	/**
	 * Keyed by user id and filled by get(). Being transient, it is neither read nor written by
	 * JAXB.
	 */
	public transient Map<String, String> passwords = new HashMap<>();
	/**
	 * The outer key is the user id and the inner key the preference id. It holds the values users
	 * have set, not the defaults.
	 */
	public transient Map<String, Map<String, UserPreference>> userPreferences = new ConcurrentHashMap<>();
	public transient Map<String, String> templates = new ConcurrentHashMap<>();
	public transient Map<String, List<String>> collections = new ConcurrentHashMap<>();
	public transient Map<String, Selection> selections = new ConcurrentHashMap<>();
	public transient List<SavedSearch> savedSearches = new CopyOnWriteArrayList<>();
	public transient Map<String, SavedSearch> searchCriteria = new ConcurrentHashMap<>();
	public transient Map<String, SearchConfiguration> searchPreferences = new ConcurrentHashMap<>();
	public transient Map<String, Session> sessions = new ConcurrentHashMap<>();
	public transient CopyOnWriteArrayList<List<String>> relationships = new CopyOnWriteArrayList<>();
	public transient Map<String, DAMObject> versions = new ConcurrentHashMap<>();
	public transient Map<String, List<String>> histories = new ConcurrentHashMap<>();
	public transient List<ProcessDetails> processes = new CopyOnWriteArrayList<>();
	public transient Map<String, Map<String, ExportInfo>> exportInfos = new ConcurrentHashMap<>();
	public transient Map<String, ExportFilePrepOptions> exportOptions = new ConcurrentHashMap<>();
	/**
	 * Shared by every prefix, so the first newId call returns its prefix plus 1001 and the next
	 * returns its prefix plus 1002, whatever the prefix.
	 */
	private final transient AtomicLong lastId = new AtomicLong(1000);

	/**
	 * Identified by a random UUID; lastUsed is refreshed on each successful session() call and
	 * drives the timeout.
	 */
	public static class Session {
		public final String id = UUID.randomUUID().toString();
		public final String userId;
		public long lastUsed = System.currentTimeMillis();
		public boolean uxEnded;
		public Map<String, String> templateCache;

		Session(String userId) {
			this.userId = userId;
		}
	}

	/**
	 * Indices are positions in the named collection's id list, kept sorted and free of duplicates
	 * by the TreeSet.
	 */
	public static class Selection {
		public final String collectionId;
		public final SortedSet<Integer> indices = new TreeSet<>();

		public Selection(String collectionId) {
			this.collectionId = collectionId;
		}
	}

	public static synchronized EldanexRepository get() {
		if (instance == null) {
			instance = JAXB.unmarshal(EldanexRepository.class.getResource("/eldanex-repository.xml"), EldanexRepository.class);
			for (User user : instance.users) {
				// This runs before the instance is returned, so no caller sees a seeded password.
				// A user with no password puts a null value into the HashMap.
				instance.passwords.put(user.getUserId(), user.getPassword());
				user.setPassword(null);
			}
		}
		return instance;
	}

	public static WebServiceException fault(String message) {
		// Returned rather than thrown, so callers write throw fault(...) and the compiler sees
		// that the branch ends there.
		return new WebServiceException(message);
	}

	public String newId(String prefix) {
		return prefix + lastId.incrementAndGet();
	}

	public Session openSession(User user) {
		Session session = new Session(user.getUserId());
		sessions.put(session.id, session);
		return session;
	}

	public Session session(SessionIdentifier sessionId, boolean allowUxEnded) {
		Session session = sessionId == null ? null : sessions.get(sessionId.getId());
		// SESSION_TIMEOUT is in seconds: with 1800, a session idle for more than 1,800,000 ms is
		// removed and then reported as unknown.
		if (session != null && System.currentTimeMillis() - session.lastUsed > settingLong("SESSION_TIMEOUT") * 1000) {
			sessions.remove(session.id);
			session = null;
		}
		// allowUxEnded lets a session flagged uxEnded still resolve; user() passes false, so such
		// sessions are rejected there.
		if (session == null || (session.uxEnded && !allowUxEnded)) {
			throw fault("Unknown, ended or timed-out session: " + sessionId);
		}
		// Each successful lookup restarts the idle clock.
		session.lastUsed = System.currentTimeMillis();
		return session;
	}

	public User user(SessionIdentifier sessionId) {
		return findUserById(session(sessionId, false).userId);
	}

	public User findUserById(String userId) {
		return find(users, User::getUserId, userId, "user");
	}

	public UserGroup group(String groupId) {
		return find(groups, UserGroup::getId, groupId, "user group");
	}

	public boolean member(String groupId, String userId) {
		// True only when the group with that id lists the user; an unknown group id gives false
		// rather than a fault.
		return groups.stream().anyMatch(group -> group.getId().equals(groupId) && group.getUserIds().contains(userId));
	}

	public static <T> T find(Collection<T> items, Function<T, ?> key, Object value, String what) {
		for (T item : items) {
			// A linear search where the first match wins. A null value matches nothing, so the
			// method throws. The what text fills the message, as in "Unknown or released
			// collection: col1005".
			if (value != null && value.equals(key.apply(item))) {
				return item;
			}
		}
		throw fault("Unknown " + what + ": " + value);
	}

	public static List<String> ids(Collection<? extends Identifier> identifiers) {
		return identifiers.stream().map(Identifier::getId).toList();
	}

	public static <T> Map<String, T> byId(Collection<T> items, Function<T, Identifier> id) {
		Map<String, T> map = new LinkedHashMap<>();
		// Insertion order is kept, and a later item with the same id replaces the earlier one at
		// its original position.
		items.forEach(item -> map.put(id.apply(item).getId(), item));
		return map;
	}

	public List<MetadataFieldGroup> fieldGroups() {
		// Flattens every model's field groups, in model order.
		return models.stream().flatMap(model -> model.getFieldGroups().stream()).toList();
	}

	/**
	 * ORs together the flags of every grant whose policy is in policyIds and whose group lists the
	 * user. If group A grants view and group B grants edit, the union has both view and edit. With
	 * no matching grant, the new object is returned as created.
	 */
	public SecurityPolicyPermissions permissions(User user, Collection<String> policyIds) {
		SecurityPolicyPermissions union = new SecurityPolicyPermissions();
		for (SecurityPolicy policy : policies) {
			for (UserGroup group : groups) {
				SecurityPolicyPermissions granted = policy.getGroupPermissions().get(group.getId());
				if (granted != null && policyIds.contains(policy.getId().getId()) && group.getUserIds().contains(user.getUserId())) {
					union.setView(union.isView() || granted.isView());
					union.setEdit(union.isEdit() || granted.isEdit());
					union.setDelete(union.isDelete() || granted.isDelete());
					union.setExport(union.isExport() || granted.isExport());
				}
			}
		}
		return union;
	}

	public User findUser(String loginName) {
		for (User user : users) {
			// Exact, case-sensitive match that returns null instead of throwing, so callers can
			// test whether a name is free.
			if (user.getLoginName().equals(loginName)) {
				return user;
			}
		}
		return null;
	}

	public SystemSetting setting(String id) {
		return find(settings, setting -> setting.getId().getId(), id, "system setting");
	}

	public long settingLong(String id) {
		return Long.parseLong(setting(id).getValue());
	}

	public PasswordRules passwordRules(String userPartitionId) {
		PasswordRules found = null;
		for (PasswordRules rules : passwordRules) {
			// A rule with no partition is taken only while nothing has been found yet, and a rule
			// for the requested partition always replaces it. With rules [default, p1], "p1" gives
			// p1, while "p2" and null both give default. With no rules at all the result is null.
			if (rules.getUserPartitionId() == null ? found == null : rules.getUserPartitionId().equals(userPartitionId)) {
				found = rules;
			}
		}
		return found;
	}

	public boolean keepsRules(String password, PasswordRules rules) {
		// A special character is anything that is neither a letter nor a digit, spaces included.
		// "Abc12!" has length 6, two digits, one uppercase letter and one special character.
		return password != null && password.length() >= rules.getMinimumLength()
				&& password.chars().filter(Character::isDigit).count() >= rules.getMinimumDigits()
				&& password.chars().filter(Character::isUpperCase).count() >= rules.getMinimumUppercase()
				&& password.chars().filter(c -> !Character.isLetterOrDigit(c)).count() >= rules.getMinimumSpecialCharacters();
	}

	public DAMObject object(String id) {
		// Versions are checked first, so a version id resolves to its snapshot. The null check is
		// needed because ConcurrentHashMap rejects null keys.
		DAMObject version = id == null ? null : versions.get(id);
		return version != null ? version : find(objects, DAMObject::getId, id, "object");
	}

	public DAMObject copyOf(DAMObject original, ContainerIdentifier container) {
		// The serialized deep copy keeps the original's metadata and child ids but gets a new id
		// and no lock, checkout or subscribers.
		DAMObject copy = copy(original);
		copy.setId(newId(original.isContainer() ? "c" : "a"));
		copy.setLockedBy(null);
		copy.setCheckedOutBy(null);
		copy.getSubscriberIds().clear();
		(container == null ? objects.stream().filter(parent -> parent.getChildIds().contains(original.getId())).toList()
				: Collections.singletonList(object(container.getId()))).forEach(parent -> parent.getChildIds().add(copy.getId()));
		objects.add(copy);
		return copy;
	}

	public <R extends ObjectActionResult> R act(R result, Collection<String> ids, Predicate<DAMObject> action) {
		// Each id lands in exactly one of the two lists. An unknown id throws from object(), with
		// the earlier ids already sorted into the result.
		ids.forEach(id -> (action.test(object(id)) ? result.getActedOnIds() : result.getNotActedOnIds()).add(id));
		return result;
	}

	public <R extends ObjectActionResult> List<R> each(Collection<String> ids, Supplier<R> result, Predicate<DAMObject> action) {
		// Builds one fresh result per id, in the order of ids, instead of a single shared result.
		return ids.stream().map(id -> act(result.get(), Collections.singletonList(id), action)).toList();
	}

	public List<AssetLinkType> linkTypes() {
		return relationshipTypes.stream().filter(type -> type instanceof AssetLinkType).map(AssetLinkType.class::cast).toList();
	}

	public ProcessDetails newProcess(String kind, String status, String userId, String step, List<String> objectIds) {
		ProcessDetails process = new ProcessDetails();
		process.setId(newId("p"));
		process.setKind(kind);
		process.setStatus(status);
		process.setOwnerId(userId);
		process.setStartTime(System.currentTimeMillis());
		process.setObjectIds(objectIds);
		ProcessStep processStep = new ProcessStep();
		processStep.setProcessId(process.getId());
		processStep.setName(step);
		processStep.setStatus(status);
		// The single first step shares the process's status and start time.
		processStep.setTime(process.getStartTime());
		process.getSteps().add(processStep);
		// Inserted at the front, so the list runs newest first.
		processes.add(0, process);
		return process;
	}

	public ProcessDetails process(String id) {
		return find(processes, ProcessDetails::getId, id, "process");
	}

	public String template(String id) {
		return find(templates.entrySet(), Map.Entry::getKey, id, "template").getValue();
	}

	public List<String> collection(String id) {
		return find(collections.entrySet(), Map.Entry::getKey, id, "or released collection").getValue();
	}

	public DAMObjectCollectionIdentifier newCollection(Collection<String> ids, Predicate<DAMObject> keep) {
		String id = newId("col");
		// Ids whose object fails keep are dropped, and an unknown id throws. The stored list is a
		// mutable ArrayList.
		collections.put(id, ids.stream().filter(kept -> keep.test(object(kept))).collect(Collectors.toCollection(ArrayList::new)));
		return new DAMObjectCollectionIdentifier(id);
	}

	public Selection selection(String id) {
		return find(selections.entrySet(), Map.Entry::getKey, id, "or released selection").getValue();
	}

	public List<String> selected(String selectionId) {
		Selection selection = selection(selectionId);
		List<String> ids = collection(selection.collectionId);
		// Indices are read in ascending order, and each maps to the id at that position. An index
		// past the end throws IndexOutOfBoundsException.
		return selection.indices.stream().map(ids::get).toList();
	}

	public boolean holds(User user, DAMObject object, ObjectPermissions wanted) {
		ObjectPermissions held = permissions(user, object.getSecurityPolicyIds());
		// Only the flags the caller wants must be held: wanting edit alone passes when edit is
		// held, whatever view says.
		return (held.isView() || !wanted.isView()) && (held.isEdit() || !wanted.isEdit())
				&& (held.isDelete() || !wanted.isDelete()) && (held.isExport() || !wanted.isExport());
	}

	public List<String> categorySubtree(String id) {
		List<String> ids = new ArrayList<>(Collections.singletonList(id));
		// Depth-first: the id comes first, then each child's whole subtree in category list order.
		// So r with children a and b, and c under a, gives [r, a, c, b].
		categories.stream().filter(category -> id.equals(category.getParentId())).forEach(category -> ids.addAll(categorySubtree(category.getId().getId())));
		return ids;
	}

	public Comparator<DAMObject> order(String fieldId, boolean descending) {
		// A field counts as numeric if any model declares it with data type NUMBER.
		boolean number = fieldGroups().stream().flatMap(group -> group.getFields().stream())
				.anyMatch(field -> field.getId().getId().equals(fieldId) && "NUMBER".equals(field.getDataType()));
		// Numeric values compare as BigDecimal, so "9" sorts before "10", whereas as plain strings
		// "10" would come first. A value that is not a number throws NumberFormatException during
		// sorting.
		Comparator<String> values = number ? Comparator.comparing(BigDecimal::new) : Comparator.naturalOrder();
		Comparator<DAMObject> order = Comparator.comparing(object -> "NAME".equals(fieldId) ? object.getName() : object.getMetadata().get(fieldId),
				Comparator.nullsLast(values));
		// reversed() also flips nullsLast, so in descending order objects without a value come
		// first.
		return descending ? order.reversed() : order;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T copy(T item) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new ObjectOutputStream(bytes).writeObject(item);
			// Writing the object to memory and reading it back gives a deep copy. The whole object
			// graph must be Serializable, and any failure becomes an IllegalStateException.
			return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
