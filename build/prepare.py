#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path, links the app's and the
libraries' resources with Debian's aapt, writes every R class that the built code imports, writes one
view binding a layout that the built code binds, and tells Robolectric where the resources are.
Usage: prepare.py PROJECT_DIR (run by Maven, after the sources were selected into target/build-src)."""
import os, re, shutil, subprocess, sys, zipfile, hashlib
import xml.etree.ElementTree as ET

ROOT = sys.argv[1]
T = os.path.join(ROOT, 'target')
SRC = os.environ.get('PREP_SRC', os.path.join(T, 'build-src'))
GEN = os.environ.get('PREP_GEN', os.path.join(T, 'generated-sources', 'android'))
APP_PKG = 'com.zenvavex.goat'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
A = '{http://schemas.android.com/apk/res/android}'


def read_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith('.aar')]


# Support-library names in the old AARs (mosby) and their AndroidX names, as Android's jetifier maps them.
JETIFY = [(b'android/support/v4/app/', b'androidx/fragment/app/'), (b'android/support/v7/app/', b'androidx/appcompat/app/'),
          (b'android/support/annotation/', b'androidx/annotation/'), (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/content/', b'androidx/core/content/'), (b'android/support/v4/os/', b'androidx/core/os/'),
          (b'android/support/v4/util/ArrayMap', b'androidx/collection/ArrayMap'),
          (b'androidx/core/view/AbsSavedState', b'androidx/customview/view/AbsSavedState')]


def jetify(data):
    """Rewrites the support-library class names in one class file's constant pool."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            u = data[i + 3:i + 3 + n]
            for a, b in JETIFY:
                u = u.replace(a, b)
            out += bytes([1]) + len(u).to_bytes(2, 'big') + u
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])


def unpack_classes(aar, dest):
    # mosby's classes are stored under their AndroidX names (the mark's suffix redoes an unpacking that did not)
    mark = os.path.join(T, 'aar-marks', hashlib.md5((aar + dest).encode()).hexdigest() + ('-androidx' if 'mosby' in aar else ''))
    if os.path.exists(mark) and os.path.exists(dest):
        return
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                tmp = os.path.join(T, 'aar-tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(n))
                with zipfile.ZipFile(tmp) as j:
                    for m in j.namelist():
                        if (m.endswith('.class') and not m.startswith('META-INF/')) or m.endswith('.kotlin_module'):
                            name = m
                            for a, b in (JETIFY if 'mosby' in aar else []):
                                name = name.replace(a.decode(), b.decode())
                            out = os.path.join(dest, name)
                            if not os.path.exists(out):
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                b = j.read(m)
                                if 'mosby' in aar:
                                    b = jetify(b)
                                with open(out, 'wb') as f:
                                    f.write(b)
                os.remove(tmp)
    os.makedirs(os.path.dirname(mark), exist_ok=True)
    open(mark, 'w').close()


def fix_res(src_dir, dst_dir):
    """Copies a library's res/ so that aapt 1 (API 29) links it: the fixes the newer AARs need."""
    macros = {}
    for d in os.listdir(src_dir):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src_dir, d)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(src_dir, d, f), encoding='utf-8').read()))
    for _ in range(5):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d in os.listdir(src_dir):
        q = re.search(r'-v(\d+)', d)
        if q and int(q.group(1)) >= 30:
            continue
        sd, dd = os.path.join(src_dir, d), os.path.join(dst_dir, d)
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            data = open(os.path.join(sd, f), 'rb').read()
            if f.endswith('.xml'):
                s = data.decode('utf-8')
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
                if d.startswith('values'):
                    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
                    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                               r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                    s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', s)
                    s = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', s)
                    s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                               r'<item type="dimen" format="float" name="\1">\2</item>', s)
                    s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                    s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
                    s = re.sub(r'\s*<item name="android:(?:dialogCornerRadius|fontVariationSettings|ttcIndex|'
                               r'windowLayoutInDisplayCutoutMode|forceDarkAllowed|textFontWeight)">[^<]*</item>', '', s)
                else:
                    s = s.replace('@id/', '@+id/')
                    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
                data = s.encode('utf-8')
            open(os.path.join(dd, f), 'wb').write(data)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        m = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
    g = re.search(r'package="([^"]+)"', m)
    return g.group(1) if g else None


def sources():
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(root, f)


def main():
    aars = read_list('aars.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in aars]
    for a in aars:
        unpack_classes(a, os.path.join(T, 'classes'))
    for a in test_aars:
        unpack_classes(a, os.path.join(T, 'test-classes'))

    # Library resources
    lib_res, lib_pkgs = [], {}
    libroot = os.path.join(T, 'lib-res')
    for a in aars:
        pkg = manifest_package(a)
        name = os.path.basename(a)[:-4]
        with zipfile.ZipFile(a) as z:
            names = z.namelist()
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if has_res:
                d = os.path.join(libroot, name)
                if not os.path.exists(d):
                    raw = os.path.join(T, 'lib-raw', name)
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            out = os.path.join(raw, n)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            open(out, 'wb').write(z.read(n))
                    fix_res(os.path.join(raw, 'res'), d)
                lib_res.append(d)
        if pkg and (rtxt or has_res):
            lib_pkgs.setdefault(pkg, set()).update(
                tuple(l.split()[1:3]) for l in rtxt.splitlines() if len(l.split()) >= 3)

    # R packages and bindings that the built code uses
    r_pkgs, bindings = {APP_PKG}, {}
    for p in sources():
        s = open(p, encoding='utf-8', errors='replace').read()
        pk = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        pk = pk.group(1) if pk else ''
        for m in re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', s, re.M):
            r_pkgs.add(m)
        for m in re.findall(r'^\s*import\s+([\w.]+)\.R\.\w+', s, re.M):
            r_pkgs.add(m)
        if re.search(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|anim|attr|styleable|menu|raw|font|integer|bool|array|plurals|xml|animator|mipmap|interpolator|transition|navigation)\b', s) \
                and not re.search(r'^\s*import\s+[\w.]+\.R\s*;?\s*$', s, re.M):
            r_pkgs.add(pk)
        for m in re.findall(r'(?<![\w.])((?:[a-z_]\w*\.)+[a-z_]\w*)\.R\.(?:id|layout|string|drawable|color|dimen|style|attr|styleable|menu|raw|font|integer|bool|array|plurals|xml|anim|animator)\b', s):
            r_pkgs.add(m)
        for m in re.findall(r'^\s*import\s+([\w.]+)\.databinding\.(\w+Binding)\b', s, re.M):
            if m[0] not in ('androidx',):
                bindings[(m[0] + '.databinding', m[1])] = True
    r_pkgs = {p for p in r_pkgs if p and p not in lib_pkgs and not p.startswith(('android', 'com.google.android.material'))}

    # Link
    shutil.rmtree(GEN, ignore_errors=True)
    rdir = os.path.join(GEN + '-aapt')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in lib_res:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', rdir, '--output-text-symbols', rdir, '-F', os.path.join(rdir, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit(1)
    symbols = []  # (kind, type, name, value)
    for l in open(os.path.join(rdir, 'R.txt')):
        k, t, n, v = l.rstrip('\n').split(' ', 3)
        symbols.append((k, t, n, v))
    write_r(APP_PKG, symbols, None, final=False)
    for p in sorted(r_pkgs - {APP_PKG}):
        write_r(p, symbols, None, final=False, parent=APP_PKG)
    by_key = {(t, n): (k, v) for k, t, n, v in symbols}
    for p, keys in lib_pkgs.items():
        own = [(by_key[(t, n)][0], t, n, by_key[(t, n)][1]) for t, n in sorted(keys) if (t, n) in by_key]
        if p == 'androidx.core':
            own += [('int', 'attr', 'lStar', '0x01010647')] if ('attr', 'lStar') not in keys else []
        write_r(p, own, None, final=True)
    fix_lstar()

    # View bindings
    layouts = {}
    for d in sorted(os.listdir(os.path.join(ROOT, 'src/main/res'))):
        if d.startswith('layout'):
            for f in os.listdir(os.path.join(ROOT, 'src/main/res', d)):
                layouts.setdefault(f[:-4], os.path.join(ROOT, 'src/main/res', d, f))
    todo, done = list(bindings), set()
    while todo:
        pkg, cls = todo.pop()
        if (pkg, cls) in done:
            continue
        done.add((pkg, cls))
        if os.path.exists(os.path.join(SRC, *pkg.split('.'), cls + '.java')) or \
                os.path.exists(os.path.join(SRC, *pkg.split('.'), cls + '.kt')):
            continue  # the sources already hold this binding
        lay = re.sub(r'(?<!^)([A-Z])', r'_\1', cls[:-len('Binding')]).lower()
        lay = re.sub(r'_?([0-9]+)', r'_\1', lay) if lay not in layouts else lay
        if lay in layouts:
            # a layout's <include>s with an id are fields of their own binding, in the same package
            todo += [(pkg, incl) for incl in write_binding(pkg, cls, lay, layouts[lay])]

    # Robolectric's view of the resources
    if 'PREP_GEN' in os.environ:
        return
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(rdir, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PKG)


def write_r(pkg, symbols, _, final, parent=None):
    types = {}
    for k, t, n, v in symbols:
        types.setdefault(t, []).append((k, n, v))
    out = ['package %s;' % pkg, '', '@SuppressWarnings("all")', 'public final class R {']
    for t in sorted(types):
        if parent:
            out.append('  public static class %s extends %s.R.%s {}' % (t, parent, t))
            continue
        out.append('  public static %sclass %s {' % ('final ' if final else '', t))
        for k, n, v in types[t]:
            if k == 'int[]':
                out.append('    public static final int[] %s = %s;' % (n, v))
            else:
                out.append('    public static final int %s = %s;' % (n, v))
        out.append('  }')
    if parent:
        for t in ('id', 'layout', 'string', 'drawable', 'color', 'dimen', 'style', 'anim', 'attr', 'styleable',
                  'menu', 'raw', 'font', 'integer', 'bool', 'array', 'plurals', 'xml', 'animator', 'mipmap'):
            if t not in types:
                out.append('  public static class %s {}' % t)
    out.append('}')
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def fix_lstar():
    """ColorStateListItem needs android:lStar (0x01010647), which API 29's aapt does not know."""
    for root, _, files in os.walk(GEN):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            s = open(p).read()
            m = re.search(r'public static final int\[\] ColorStateListItem = \{ ?([^}]*)\}', s)
            if m and '0x01010647' not in m.group(1):
                vals = [x.strip() for x in m.group(1).split(',') if x.strip()]
                vals.append('0x01010647')
                s = s.replace(m.group(0), 'public static final int[] ColorStateListItem = { %s }' % ', '.join(vals))
                n = len(vals) - 1
                if 'ColorStateListItem_android_lStar' not in s:
                    s = s.replace('public static final int ColorStateListItem_android_color',
                                  'public static final int ColorStateListItem_android_lStar = %d;\n'
                                  '    public static final int ColorStateListItem_android_color' % n, 1)
                open(p, 'w').write(s)


def camel(n):
    parts = n.split('_')
    return parts[0] + ''.join(x[:1].upper() + x[1:] for x in parts[1:])


VIEW_PKGS = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
             'TextureView': 'android.view', 'WebView': 'android.webkit'}


def view_type(e):
    tag = e.tag
    if tag in ('view',):
        tag = e.get('class', 'View')
    if tag in ('merge',):
        return None
    if tag == 'fragment' or tag == 'androidx.fragment.app.FragmentContainerView':
        return 'androidx.fragment.app.FragmentContainerView' if tag != 'fragment' else 'android.view.View'
    if '.' in tag:
        return tag
    return VIEW_PKGS.get(tag, 'android.widget') + '.' + tag


def write_binding(pkg, cls, lay, path):
    root = ET.parse(path).getroot()
    merge = root.tag == 'merge'
    fields = []

    def walk(e):
        i = e.get(A + 'id')
        if e.tag == 'include':
            inc = e.get('layout', '').split('/')[-1]
            if i:
                incl = ''.join(x[:1].upper() + x[1:] for x in inc.split('_')) + 'Binding'
                fields.append((camel(i.split('/')[-1]), incl, i.split('/')[-1], True))
        elif i and (i.startswith('@+id/') or i.startswith('@id/')):
            t = view_type(e)
            if t:
                fields.append((camel(i.split('/')[-1]), t, i.split('/')[-1], False))
        for c in e:
            walk(c)
    for c in (root if merge else [root]):
        walk(c)
    root_t = 'android.view.View' if merge else view_type(root)
    out = ['package %s;' % pkg, '', 'import android.view.LayoutInflater;', 'import android.view.View;',
           'import android.view.ViewGroup;', '', '/** Generated from res/layout/%s.xml by build/prepare.py. */' % lay,
           'public final class %s implements androidx.viewbinding.ViewBinding {' % cls,
           '  private final %s rootView;' % root_t]
    for n, t, _, _ in fields:
        out.append('  public final %s %s;' % (t, n))
    out.append('  private %s(%s) {' % (cls, ', '.join(['%s rootView' % root_t] + ['%s %s' % (t, n) for n, t, _, _ in fields])))
    out.append('    this.rootView = rootView;')
    for n, _, _, _ in fields:
        out.append('    this.%s = %s;' % (n, n))
    out.append('  }')
    out.append('  @Override public %s getRoot() { return rootView; }' % root_t)
    if merge:
        out.append('  public static %s inflate(LayoutInflater inflater, ViewGroup parent) {' % cls)
        out.append('    inflater.inflate(%s.R.layout.%s, parent);' % (APP_PKG, lay))
        out.append('    return bind(parent);')
        out.append('  }')
    else:
        out.append('  public static %s inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }' % cls)
        out.append('  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % cls)
        out.append('    View root = inflater.inflate(%s.R.layout.%s, parent, false);' % (APP_PKG, lay))
        out.append('    if (attachToParent) parent.addView(root);')
        out.append('    return bind(root);')
        out.append('  }')
    out.append('  public static %s bind(View rootView) {' % cls)
    args = []
    root_id = None if merge else (root.get(A + 'id') or '').split('/')[-1]
    for n, t, rid, inc in fields:
        if not inc and rid == root_id:
            out.append('    %s %s = (%s) rootView;' % (t, n, t))  # an <include android:id> renames the root
        elif inc:
            out.append('    %s %s = %s.bind(rootView.findViewById(%s.R.id.%s));' % (t, n, t, APP_PKG, rid))
        else:
            out.append('    %s %s = rootView.findViewById(%s.R.id.%s);' % (t, n, APP_PKG, rid))
        args.append(n)
    out.append('    return new %s(%s);' % (cls, ', '.join(['(%s) rootView' % root_t] + args)))
    out.append('  }')
    out.append('}')
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, cls + '.java'), 'w').write('\n'.join(out) + '\n')
    return [t for _, t, _, inc in fields if inc]


if __name__ == '__main__':
    main()
