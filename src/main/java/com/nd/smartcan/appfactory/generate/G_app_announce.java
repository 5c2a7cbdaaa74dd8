package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 该文件由工具自动生成，请不要修改。
 */
public class G_app_announce implements IJsonMapCreator{

	public G_app_announce() {
		// Boolean.FALSE unboxes to false, so the print never runs and the constructor has no
		// effect at run time. The class literal still makes this class need Hack in order to
		// compile.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	/**
	 * Each call builds a new set of maps and lists, so callers never share or see each other's
	 * changes to the result.
	 */
	@Override
	public Map<String, Object> createMap() {
		// The stack holds the chain of containers being filled: root at the bottom, then a list,
		// then an element map, then a component map. The depth never goes past four, and every
		// value placed into a parent is taken from peek() right after it is pushed.
		Stack<Object> stackObjs = new Stack<Object>();
		// The capacity of 2 fits the two keys "local-h5" and "native". LinkedHashMap keeps
		// insertion order, so "local-h5" iterates before "native".
		Map<String, Object > root = new LinkedHashMap<String, Object>(2);
		// The root must sit at the bottom, because createMap reads its result from the top once
		// all helpers have popped back down to it.
		stackObjs.push(root); //1 加在栈底

		//生成map下的所有成员
		addElementsTo(root,stackObjs);
		// This cast holds only if every push below was matched by a pop, leaving the root map from
		// the constructor of this call as the only item on the stack. If one pop were missing, the
		// top would be an inner ArrayList and the cast would throw ClassCastException. Or it would
		// be an inner LinkedHashMap, which would be returned silently in place of the root.
		Map<String, Object> retMap=(Map<String, Object>) stackObjs.peek();
		return retMap;
	}

	/**
	 * The two blocks run in this order, and that order becomes the key order of root. Both follow
	 * the same push, put, fill, pop pattern.
	 */
	private void addElementsTo(Map<String, Object> rootMap,Stack<Object> stackObjs){
		{
			Map<String, Object> map = rootMap;
			// Three entries follow in addElementsTolocal_h5. The capacity sizes the list and does
			// not cap it.
			stackObjs.push(new ArrayList<Object>(3));	//新的ArrayList为当前JsonMap加的成员
			// The list is stored in root before it has any entries. Root holds this same
			// reference, so the entries the helper adds later appear under "local-h5" with no
			// second put.
			map.put( "local-h5" , stackObjs.peek());
			// The helper does not take the list as an argument. It finds it through peek(), so the
			// push just above must come first.
			addElementsTolocal_h5(map,stackObjs);
			// Popping leaves root on top so the next block can push its own list. The list stays
			// reachable through root after the pop.
			stackObjs.pop();	//栈顶回到根Map



		}

		{
			Map<String, Object> map = rootMap;
			// 70 matches the number of entries built in addElementsTonative. It is only a sizing
			// hint, so an extra entry grows the list rather than failing.
			stackObjs.push(new ArrayList<Object>(70));	//新的ArrayList为当前JsonMap加的成员
			// As with "local-h5", the still empty list is stored first and filled by reference
			// through the stack.
			map.put( "native" , stackObjs.peek());
			addElementsTonative(map,stackObjs);
			stackObjs.pop();	//栈顶回到根Map



		}
		//end of root
	}

	/**
	 * Every cast of peek() in this method is unchecked and is right only because of push order. On
	 * entry the top must be the ArrayList pushed for "local-h5". Each block must leave that list
	 * on top again when it ends.
	 */
	@SuppressWarnings("unchecked")
	private void addElementsTolocal_h5(Map<String, Object> rootMap,Stack<Object> stackObjs){
		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// The element map is added to the list while still empty. The list keeps this
			// reference, so keys put afterwards are visible through it. Capacity 3 matches its
			// three keys: component, host and version.
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			// This reference is kept so host and version can still be written after the component
			// map has been pushed and popped.
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// The component map goes on top of the element, is stored under "component" while
			// empty, and is then filled through myMap2.
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			// The same component map pattern repeats in every block. Each component map always
			// holds exactly name and namespace, so capacity 2 fits all of them.
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			// Re-putting the same key in one map replaces the earlier value rather than adding a
			// second one.
			myMap2.put( "name" , "voting");
			myMap2.put( "namespace" , "com.nd.social");
			// Popping the component map makes the element the top again. The list is still one
			// level below it.
			stackObjs.pop();

			// The version text also appears inside this host path. The two are separate literals,
			// so changing "version" does not change the path. For example, 3.2.0 appears in both.
			myMap.put( "host" , "http://packages.example/v0.1/static/release_package_repository/com.nd.social/voting/test/3.2.0/android/1517886643464");
			myMap.put( "version" , "3.2.0");
			// After this second pop the list is on top again, so each block pushes two maps and
			// pops two. If this pop were dropped, the element map would stay on top, and the next
			// block's cast of peek() to ArrayList would throw ClassCastException.
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "model-app");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			// Here 1.53.42 appears both in the path and in "version", and each must be edited on
			// its own.
			myMap.put( "host" , "http://packages.example/v0.1/static/release_package_repository/com.nd.sdp.component/model-app/test/1.53.42/android/1520412204444");
			myMap.put( "version" , "1.53.42");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "h5-notice");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			// Likewise 16.8.4 appears in both places.
			myMap.put( "host" , "http://packages.example/v0.1/static/release_package_repository/com.nd.sdp.component/h5-notice/test/16.8.4/android/1517886643464");
			myMap.put( "version" , "16.8.4");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

	}

	/**
	 * The same rule applies here with the list of 70 pushed for "native" on top at entry. Each of
	 * the 70 blocks pushes an element map and a component map and pops both, so the list is on top
	 * at the start of every block.
	 */
	@SuppressWarnings("unchecked")
	private void addElementsTonative(Map<String, Object> rootMap,Stack<Object> stackObjs){
		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Keys go in as android, component, ios. LinkedHashMap keeps that order when the entry
			// is iterated or serialized.
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// "android" is written before the component map is pushed, so it comes first in the
			// entry's key order.
			myMap.put( "android" , "com.nd.android.backpacksystem.activity.BackpackComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "backpack");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			// "ios" is written after the component map is popped. The pop does not matter to this
			// put, since it goes through myMap rather than peek().
			myMap.put( "ios" , "BackpackComponent");
			// The list order equals the order of these blocks. Moving a block moves its entry in
			// the "native" list.
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.anroid.im.groupshare.component.GroupShareComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "groupshareplug-in");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "GroupShareComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :2
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 2 here because this entry has no "android" key, only component and ios.
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "catalogservice");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			// With no "android" put, a lookup of that key on this entry gives null, not an empty
			// string.
			myMap.put( "ios" , "CACCatalogComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.module.fine.RecommendComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-fine");
			myMap2.put( "namespace" , "com.nd.sdp.component.fine");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnFineRecommond2Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.ranking.RankingComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "pblrankinglist");
			myMap2.put( "namespace" , "com.nd.pbl");
			stackObjs.pop();

			myMap.put( "ios" , "PBL_RankingList");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.sdp.qa.SdkComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-qa");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_QAComponment");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.socialshare.config.ShareComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "socialShare");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "SocialShareComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.ele.android.search.EleSearchComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-search");
			myMap2.put( "namespace" , "com.nd.sdp.component.elsearch");
			stackObjs.pop();

			myMap.put( "ios" , "ElearningSearchComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :4
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 4 because this entry also carries "type" after "ios".
			stackObjs.push(new LinkedHashMap<String, Object>(4));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "aggregationsearchcomponent");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "AggregateSearchComponent");
			// "type" is set on only some entries. The rest have no such key, so a lookup on them
			// gives null.
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.video.player.VideoPlayerComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "video");
			myMap2.put( "namespace" , "com.nd.hy.android.video");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnVideoComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.pbl.pblcomponent.base.LifeComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "pblcomponent");
			myMap2.put( "namespace" , "com.nd.pbl");
			stackObjs.pop();

			myMap.put( "ios" , "pbl_component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.module_birthdaywishes.component.BirthdayWishesComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "birthdaywishes");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "BirthdayWishesComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "cloud-atlas-component-bussiness");
			myMap2.put( "namespace" , "com.nd.sdp.component.cloudatlas");
			stackObjs.pop();

			myMap.put( "ios" , "CloudAltasComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.module_im.appFactoryComponent.IMComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "im");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "IMSComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.cs.CsComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "cscom");
			myMap2.put( "namespace" , "com.nd.sdp.library");
			stackObjs.pop();

			myMap.put( "ios" , "CSComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :4
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 4 covers android, component, ios and type.
			stackObjs.push(new LinkedHashMap<String, Object>(4));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.censorsdk.CensorComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "sensitivewordfilter");
			myMap2.put( "namespace" , "com.nd.sdp.sensitivewordfilter");
			stackObjs.pop();

			myMap.put( "ios" , "sensitiveWordFilterManager");
			// "type" comes last in this entry's key order.
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// The "android" key is present here with an empty value. This differs from the
			// catalogservice, mui-audio and common_skin_component entries, which have no "android"
			// key at all.
			myMap.put( "android" , "");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "im-orgtree-plugin");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "OrgTreeComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.ndpayment.NdPaymentComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "payment");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "NDPaymentComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.star.wallet.base.WalletComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "wallet");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "WalletComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.setting.guide.SettingComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "appsetting");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "AppSettingComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-coin-certificate");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "elearn_couponComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.social.component.news.NewsComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "news");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "NewsComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.course.CourseComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-course");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnCourse2Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.mixgateway.biz.MixGatewayComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "mix-gateway-biz");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "MixGatewaySDKComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.forum.ForumComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "forum");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "ForumComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.elearning.specialtycourse.ElSpecialtyCourseComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-specialty-course");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_SpecialCourse_Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.enroll.EnrollComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearn-enroll");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnEnroll2Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.elearnig.certificate.sdk.EleCertificateComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-certificate");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_Certificate_Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// "android" is present and empty, as in the im-orgtree-plugin entry.
			myMap.put( "android" , "");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "weixinpay");
			myMap2.put( "namespace" , "com.nd.pbl");
			stackObjs.pop();

			myMap.put( "ios" , "StartupComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.ele.exercise.sdp.EleExerciseComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "e-exercise-course");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_ExerciseCourse_Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :4
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 4 for the four keys including "type".
			stackObjs.push(new LinkedHashMap<String, Object>(4));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.social.rbac.RBACCompontent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "rbaccmp");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "RbacComponent");
			// Only this entry and the other library-typed ones carry "type".
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// "android" is present and empty for this entry.
			myMap.put( "android" , "");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "alipay");
			myMap2.put( "namespace" , "com.nd.pbl");
			stackObjs.pop();

			myMap.put( "ios" , "alipay");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.module.mutual.MutualComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning");
			myMap2.put( "namespace" , "com.nd.hy");
			stackObjs.pop();

			myMap.put( "ios" , "ELMUCComplexTab");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.configs.ConfigsComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-configs");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ElearningConfigManager");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :4
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 4: android (empty), component, ios and type.
			stackObjs.push(new LinkedHashMap<String, Object>(4));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// The key is present with an empty value, so containsKey is true here even though no
			// class name is given.
			myMap.put( "android" , "");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "mui-load");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "MUILoadView");
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.weibo.WeiboComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "weibo");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "MicroBlogComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.reader.biz.ReaderComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "reader");
			myMap2.put( "namespace" , "com.nd.hy.android");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnDocumentComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// "android" is present and empty for this entry.
			myMap.put( "android" , "");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "oldorganizationcomponent");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "OrgTreeForUCSDK");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.coresdk.component.IMCoreComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "im-coresdk");
			myMap2.put( "namespace" , "com.nd.sdp.component.im");
			stackObjs.pop();

			// Here "ios" is the key present with an empty value, while "android" has a class name.
			myMap.put( "ios" , "");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.elesubscription.component.EleSubscriptionComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-subscription");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "EleSubscriptionComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.lesson.ELessonComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-businesscourse");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ELearningNewCourseComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "exam-center");
			myMap2.put( "namespace" , "com.nd.elearning");
			stackObjs.pop();

			myMap.put( "ios" , "elearn_assessmentComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.ele.android.exp.main.ExamPlayerComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-exam-player");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearning_EXPComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdf.activityui.ActiveComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "activity");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "ActivityComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.sdp.extend.appbox_ui.AppboxComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "appbox");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "AppBoxComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			// The value is stored exactly as written. Nothing here checks the class name or
			// resolves it.
			myMap.put( "android" , "nd.sdp.elearning.studytasks.ElStudyTasksComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-compulsory-learning-business");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ElearningMyTask_Componment");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.u.tast.lottery.activity.LotteryComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "lottery");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "LotteryComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.sdp.im.plugin.chatIntimacy.ChatIntimacyComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "nurturanceplugin");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "CGChatNurturanceComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.module_collections.CollectionsComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "collection");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "CollectionComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.elearning.paycomponent.ElPaycomponentComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-pay-component");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_Pay_Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.uc.UcComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "uc_component");
			myMap2.put( "namespace" , "com.nd.sdp");
			stackObjs.pop();

			myMap.put( "ios" , "UCComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.component.MainComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "main_component");
			myMap2.put( "namespace" , "com.nd.smartcan.appfactory");
			stackObjs.pop();

			myMap.put( "ios" , "APFMainComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.pbl.startup.base.StartupComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "startup-alert-component");
			myMap2.put( "namespace" , "com.nd.pbl");
			stackObjs.pop();

			myMap.put( "ios" , "StartupComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.qrcode.module.QRCodeComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "qr-code");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "QRCodeComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.ele.act.EleActComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-act");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ElearnActComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.ele.android.note.NoteComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-note");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ENTNoteComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.flower.FlowerComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "flower");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "SendFlowerComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.social.lbs.component.LbsCompontent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "lbs");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "LBSComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.module_emotionmall.EmotionMallComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "emotionmall");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "MUIExpressionMallComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.voteui.VoteComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "vote");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "VoteComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.ele.exam.ExamComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "e-exam");
			myMap2.put( "namespace" , "com.nd.hy");
			stackObjs.pop();

			myMap.put( "ios" , "elearn_examComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.share.ShareComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "elearning-share");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "elearn_interactComponment");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 3 covers component, ios and type. This entry has no "android" key, so
			// nothing is put before the component map.
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "mui-audio");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "MUIAudioView");
			// "type" follows "ios" as in the other library-typed entries.
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :4
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 4 for android, component, ios and type.
			stackObjs.push(new LinkedHashMap<String, Object>(4));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "userinfo-view-single-app");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "UserViewGroupComponent");
			myMap.put( "type" , "library");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.android.sdp.netdisk.NetdiskComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "netdisk");
			myMap2.put( "namespace" , "com.nd.social");
			stackObjs.pop();

			myMap.put( "ios" , "YunPanComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "ele-my-study");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "Elearn_my_studyComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.android.opencourses.OpenCoursesComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "open-courses");
			myMap2.put( "namespace" , "com.nd.sdp.component");
			stackObjs.pop();

			myMap.put( "ios" , "ELearnOpenCourse2Component");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :2
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// Capacity 2: only component and ios, with no "android" key.
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "common_skin_component");
			myMap2.put( "namespace" , "com.nd.sdp");
			stackObjs.pop();

			myMap.put( "ios" , "CommonSkinComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "jssdk");
			myMap2.put( "namespace" , "com.nd.sdp.appfactory");
			stackObjs.pop();

			myMap.put( "ios" , "APFJavascriptSDKComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

		//begin to construct array list scene
		{
			//begin to construct array scene :3
			ArrayList<Object> arrayList = (ArrayList<Object>)stackObjs.peek();
			// This is the last of the 70 entries. After its final pop, only the list and root
			// remain on the stack, and addElementsTo then pops the list.
			stackObjs.push(new LinkedHashMap<String, Object>(3));	//新的Object为当前arrayJsonMap加的元素(element)
			arrayList.add(stackObjs.peek());
			Map<String, Object> myMap = (Map<String, Object> )stackObjs.peek();
			myMap.put( "android" , "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
			stackObjs.push(new LinkedHashMap<String, Object>(2));	//新的Object为当前JsonMap加的成员(元素)
			myMap.put( "component" , stackObjs.peek());
			Map<String, Object> myMap2 = (Map<String, Object> )stackObjs.peek();
			myMap2.put( "name" , "train");
			myMap2.put( "namespace" , "com.nd.elearning");
			stackObjs.pop();

			myMap.put( "ios" , "elearn_traincertComponent");
			stackObjs.pop();	//栈顶为id为1的ArrayJsonMap

		}
		//ended array scene

	}


}
